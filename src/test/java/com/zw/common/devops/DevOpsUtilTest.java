/*
 * Checks what DevOpsUtil posts to the monitor. Each test starts a JDK HttpServer on a free port
 * that records every POST body as a JSON object, with the leading "data=" removed. An
 * ApplicationContextRunner builds a small context holding only DevOpsUtil and DevopsConfig, with
 * the monitor URL pointed at that server. One test shows that heartbeats depend on
 * system.devops.enable; the other shows that alarms are posted once per message id.
 */
package com.zw.common.devops;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.zw.common.devops.config.DevopsConfig;
import com.zw.common.devops.models.DevopsAlarmInfo;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.util.StreamUtils;

class DevOpsUtilTest {

    /**
     * Imports just the two classes instead of scanning, and enables configuration-property binding
     * so the system.devops.* values given to the runner reach DevopsConfig.
     */
    @Configuration
    @EnableConfigurationProperties
    @Import({DevOpsUtil.class, DevopsConfig.class})
    static class Config {
    }

    /**
     * A thread-safe list, because the server's handler adds to it on its own thread while the test
     * reads it.
     */
    private final List<JSONObject> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ApplicationContextRunner runner;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back below for the monitor URL.
        // Backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String body = StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8);
            // Strips the "data=" prefix of the form body that DevOpsUtil sends, then parses the
            // rest as JSON.
            received.add(JSON.parseObject(body.substring("data=".length())));
            // -1 sends a 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        runner = new ApplicationContextRunner().withUserConfiguration(Config.class).withPropertyValues(
                "system.devops.monitor-url=http://localhost:" + server.getAddress().getPort() + "/devops",
                "system.devops.version=1.2.3", "system.devops.artifact-id=my-app");
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    @Test
    void heartbeatIsPostedOnlyWhenEnabled() {
        // The base properties leave enable unset, so no heartbeat is posted. The assertion right
        // after relies on the push having finished by the time run returns.
        runner.run(context -> context.getBean(DevOpsUtil.class).pushProjectHeart());
        assertThat(received).isEmpty();

        // withPropertyValues returns a new runner, so enable=true holds only for this run.
        runner.withPropertyValues("system.devops.enable=true").run(context -> context.getBean(DevOpsUtil.class).pushProjectHeart());
        assertThat(received).hasSize(1);
        // projectId comes from artifact-id with its hyphen turned into an underscore: my-app
        // becomes my_app.
        assertThat(received.get(0)).containsEntry("messageType", DevopsConstant.MESSAGE_TYPE_HEART)
                .containsEntry("projectId", "my_app").containsEntry("version", "1.2.3");
    }

    @Test
    void repeatedAlarmIdIsPostedOnce() {
        DevopsAlarmInfo info = new DevopsAlarmInfo();
        info.setAlarmContent("disk full");
        // This runner has no enable=true, yet alarms are still posted. Unlike heartbeats, alarms
        // do not depend on the flag.
        runner.run(context -> {
            DevOpsUtil devOpsUtil = context.getBean(DevOpsUtil.class);
            devOpsUtil.pushAlarmInfo(info, "alarm-1");
            // The same message id within one context is sent only once. The check sits inside run
            // so it happens before alarm-2 is sent.
            devOpsUtil.pushAlarmInfo(info, "alarm-1");
            assertThat(received).hasSize(1);
            devOpsUtil.pushAlarmInfo(info, "alarm-2");
        });
        // After the context closes, the server has received alarm-1 once plus alarm-2.
        assertThat(received).hasSize(2);
        assertThat(received.get(0)).containsEntry("messageType", DevopsConstant.MESSAGE_TYPE_ALARM);
        // The alarm itself travels as a JSON string in the message field, so it has to be parsed a
        // second time.
        assertThat(JSON.parseObject(received.get(0).getString("message"))).containsEntry("alarmContent", "disk full");
    }
}
