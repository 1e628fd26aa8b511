/*
 * Runs the idempotency interceptor in a real MVC setup. A minimal web context, enabled through
 * @EnableApiIdempotent, holds one annotated and one plain POST endpoint, and each call sends an
 * accessToken header. The test shows that a repeat is refused before the handler runs, while a
 * different token or an unannotated endpoint passes.
 */
package com.zw.common.interceptor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.zw.common.annotation.ApiIdempotent;
import com.zw.common.annotation.EnableApiIdempotent;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.junit.jupiter.web.SpringJUnitWebConfig;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@SpringJUnitWebConfig(ApiIdempotentInterceptorTest.WebConfig.class)
class ApiIdempotentInterceptorTest {

    /**
     * Counts real handler runs, so a refused call shows as no increment. It is static because
     * Spring creates the controller instance.
     */
    static final AtomicInteger ORDERS = new AtomicInteger();

    @Configuration
    @EnableWebMvc
    @EnableApiIdempotent
    @Import(TestController.class)
    static class WebConfig {
    }

    @RestController
    static class TestController {
        @ApiIdempotent
        @PostMapping("/idem/orders")
        public String order() {
            return "created " + ORDERS.incrementAndGet();
        }

        @PostMapping("/idem/plain")
        public String plain() {
            return "plain";
        }
    }

    @Autowired
    WebApplicationContext context;

    /**
     * A fresh MockMvc for each call over the same context, so the interceptor and its static cache
     * carry over between calls.
     */
    private String call(String uri, String token) throws Exception {
        MockMvc mvc = MockMvcBuilders.webAppContextSetup(context).build();
        return mvc.perform(post(uri).header("accessToken", token)).andReturn().getResponse().getContentAsString();
    }

    @Test
    void repeatWithinIntervalIsRefusedOthersPass() throws Exception {
        // The first t1 call passes and records the time for the key t1 plus /idem/orders.
        assertThat(call("/idem/orders", "t1")).isEqualTo("created 1");
        // The repeat is refused with the ACCESS_TOO_FREQUENT body, code 10004. This relies on the
        // two calls being less than 3 seconds apart, so their whole-second difference stays at
        // most 3.
        assertThat(JSON.parseObject(call("/idem/orders", "t1")).getIntValue("code")).isEqualTo(10004);
        // The handler ran once, because the refused call never reached it.
        assertThat(ORDERS.get()).isEqualTo(1);
        // A different token makes a different key, so this call passes.
        assertThat(call("/idem/orders", "t2")).isEqualTo("created 2");
        // plain has no annotation, so repeats are not checked.
        assertThat(call("/idem/plain", "t1")).isEqualTo("plain");
        assertThat(call("/idem/plain", "t1")).isEqualTo("plain");
    }
}
