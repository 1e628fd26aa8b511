/*
 * Posts heartbeat and alarm messages to the monitoring URL from DevopsConfig, as a form body of
 * the shape data=<JSON>. Each public method builds a parameter map with a message type, and
 * httpPost adds the project id and version before sending it. The two-argument alarm overload
 * first goes through checkMessage, which throttles repeats of one message id using a static map of
 * last-send times shared by every instance in the JVM.
 */
package com.zw.common.devops;

import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zw.common.devops.config.DevopsConfig;
import com.zw.common.devops.models.DevopsAlarmInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DevOpsUtil {

    @Autowired
    private DevopsConfig devopsConfig;


    /**
     * Maps artifactId_messageId to the epoch second of its last allowed send.
     */
    private static Map<String, Long> MESSAGE_SEND_TIME_CACHE = new ConcurrentHashMap<>();


    /**
     * Minimum gap in seconds: a repeat is allowed only when more than 180 seconds have passed.
     */
    private static Integer INTERVAL_TIME = 180;

    /**
     * 上传心跳
     */
    public void pushProjectHeart() {
        // When the enable switch is off, no heartbeat is built or sent.
        if (!devopsConfig.isEnable()) {
            return;
        }

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("messageType", DevopsConstant.MESSAGE_TYPE_HEART);
        this.httpPost(paramMap);
    }

    /**
     * 上传告警信息
     *
     * @param alarmInfo
     */
    public void pushAlarmInfo(DevopsAlarmInfo alarmInfo) {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("message", JSONObject.toJSONString(alarmInfo));
        paramMap.put("messageType", DevopsConstant.MESSAGE_TYPE_ALARM);
        this.httpPost(paramMap);
    }

    public void pushAlarmInfo(DevopsAlarmInfo alarmInfo, String messageId) {
        if (this.checkMessage(messageId)) {
            this.pushAlarmInfo(alarmInfo);
        }
    }

    private void httpPost(Map<String, Object> paramMap) {
        try {
            // Hyphens in the artifact id become underscores, so my-app is sent as my_app.
            paramMap.put("projectId", devopsConfig.getArtifactId().replace("-", "_"));
            paramMap.put("version", devopsConfig.getVersion());
            String requestParam = "data=" + JSON.toJSONString(paramMap);
            HttpRequest.post(devopsConfig.getMonitorUrl())
                    .body(requestParam)
                    .execute()
                    .body();

        } catch (Exception e) {
            // Send failures are printed and swallowed, so callers never see an exception from a
            // push.
            e.printStackTrace();
        }
    }

    
    /**
     * 检查消息是否符合再次发送规则 同common + id 进行处理
     *
     * @param messageId
     * @return
     */
    private boolean checkMessage(String messageId) {

        // 返回秒数
        Long nowTime = System.currentTimeMillis() / 1000;
        String key = devopsConfig.getArtifactId() + "_" + messageId;

        Long lastTime = MESSAGE_SEND_TIME_CACHE.getOrDefault(key, 0L);
        // A missing key reads as 0, so the first send of an id passes. With a last send at 1000
        // and now 1150, the gap is 150, which is not over 180, so the message is dropped.
        boolean result = (nowTime - lastTime) > INTERVAL_TIME;
        if (result) {
            // Only one of two concurrent callers that read the same lastTime wins the write.
            result = lastTime == 0L ? MESSAGE_SEND_TIME_CACHE.putIfAbsent(key, nowTime) == null
                    : MESSAGE_SEND_TIME_CACHE.replace(key, lastTime, nowTime);
        }

        return result;
    }
}
