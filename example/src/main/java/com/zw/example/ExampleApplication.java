/*
 * Runs a sample Spring Boot service that uses the com.zw.common library from outside. It scans
 * com.zw so the library's beans are picked up, and it turns on the idempotency interceptor,
 * scheduling and Feign. /orders returns a snowflake id and is guarded against quick repeats. /echo
 * reports which token and trace id arrived, and /relay calls /echo back through Feign and through
 * RestTemplate so the two outgoing paths can be compared. A scheduled task sends a heartbeat, and
 * /alarms forwards an alarm to the DevOps monitor through DevOpsUtil.
 */
package com.zw.example;

import com.alibaba.fastjson.JSONObject;
import com.zw.common.annotation.ApiIdempotent;
import com.zw.common.annotation.EnableApiIdempotent;
import com.zw.common.constant.TraceConstant;
import com.zw.common.devops.DevOpsUtil;
import com.zw.common.devops.models.DevopsAlarmInfo;
import com.zw.common.feign.FeignExceptionConfig;
import com.zw.common.feign.GolbalFeignConfig;
import com.zw.common.interceptor.RestTemplateInterceptor;
import com.zw.common.util.ReturnMessageUtil;
import com.zw.common.util.SnowUtil;

import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * A calling service: it scans com.zw.common and uses the library's parts as a service would.
 */
@SpringBootApplication(scanBasePackages = "com.zw")
@EnableApiIdempotent
@EnableScheduling
@EnableFeignClients(defaultConfiguration = {FeignExceptionConfig.class, GolbalFeignConfig.class})
@RestController
public class ExampleApplication {

    // Feign client aimed at this same application, with the port filled in from server.port. The
    // default configuration named on @EnableFeignClients (error decoding and the shared Feign
    // settings) applies to it as to any other client.
    @FeignClient(name = "echo", url = "http://localhost:${server.port}")
    public interface EchoClient {
        @GetMapping("/echo")
        String echo();
    }

    @Autowired
    private SnowUtil snowUtil;

    @Autowired
    private DevOpsUtil devOpsUtil;

    @Autowired
    private EchoClient echoClient;

    @Autowired
    private RestTemplate restTemplate;

    // Used to build the RestTemplate URL back to this application in relay.
    @Value("${server.port}")
    private int port;

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public RestTemplate restTemplate(RestTemplateBuilder builder) {
        // RestTemplateInterceptor copies the current request's token and the MDC trace id onto
        // each outgoing call, as TracePassingTest shows. Building through the Boot builder keeps
        // its other defaults.
        return builder.additionalInterceptors(new RestTemplateInterceptor()).build();
    }

    // fixedRate counts the 60 s from the start of each run, not from its end. DevOpsUtilTest shows
    // the push sends nothing unless system.devops.enable is true.
    @Scheduled(fixedRate = 60000)
    public void heartbeat() {
        devOpsUtil.pushProjectHeart();
    }

    // A second call with the same token inside ApiIdempotentInterceptor's interval is answered
    // with ACCESS_TOO_FREQUENT before this method runs, so no id is used up.
    @ApiIdempotent
    @PostMapping("/orders")
    public String order() {
        return ReturnMessageUtil.returnSuccessMessage(snowUtil.nextId());
    }

    // Both headers are optional, so a call without them answers with nulls instead of a 400.
    // mdcTraceId shows the trace id held in the MDC while this request is handled.
    @GetMapping("/echo")
    public String echo(@RequestHeader(value = "accessToken", required = false) String accessToken,
                       @RequestHeader(value = TraceConstant.HTTP_HEADER_TRACE_ID, required = false) String traceId) {
        JSONObject echo = new JSONObject();
        echo.put("accessToken", accessToken);
        echo.put(TraceConstant.HTTP_HEADER_TRACE_ID, traceId);
        echo.put("mdcTraceId", MDC.get(TraceConstant.LOG_TRACE_ID));
        return echo.toJSONString();
    }

    @GetMapping("/relay")
    public String relay() {
        JSONObject relay = new JSONObject();
        // Each inner reply is parsed back into an object, so the result nests two JSON objects
        // rather than two escaped strings.
        relay.put("feign", JSONObject.parseObject(echoClient.echo()));
        // The same /echo call made through RestTemplate, so its answer sits beside the Feign one.
        relay.put("restTemplate", JSONObject.parseObject(restTemplate.getForObject("http://localhost:" + port + "/echo", String.class)));
        return relay.toJSONString();
    }

    @PostMapping("/alarms")
    public String alarm(@RequestBody DevopsAlarmInfo info, @RequestParam String messageId) {
        devOpsUtil.pushAlarmInfo(info, messageId);
        return ReturnMessageUtil.returnSuccessMessage();
    }
}
