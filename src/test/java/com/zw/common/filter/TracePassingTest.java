/*
 * Covers three paths. First, TraceContextFilter choosing the trace id for the MDC while the filter
 * chain runs. Second, the Feign request interceptor adding token and trace id from a Hystrix pool
 * thread once RequestAttributeHystrixConcurrencyStrategy is installed. Third,
 * RestTemplateInterceptor choosing the token among header, Bearer value and request parameter. The
 * headers used are app_trace_id and accessToken, and the MDC key is traceId.
 */
package com.zw.common.filter;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.header;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.netflix.hystrix.HystrixCommand;
import com.netflix.hystrix.HystrixCommandGroupKey;
import com.zw.common.feign.FeignInterceptorConfig;
import com.zw.common.hystrix.RequestAttributeHystrixConcurrencyStrategy;
import com.zw.common.interceptor.RestTemplateInterceptor;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Token and trace id from the incoming request to the MDC, Feign (on a Hystrix thread) and
 * RestTemplate.
 */
class TracePassingTest {

    /**
     * MDC and RequestContextHolder are thread-locals on the test thread, so clearing them after
     * each test keeps values from leaking into the next.
     */
    @AfterEach
    void clear() {
        MDC.clear();
        RequestContextHolder.resetRequestAttributes();
    }

    /**
     * Runs the filter once and returns the traceId the chain saw in the MDC. Clearing afterwards
     * also wipes whatever the test had put into the MDC before the call.
     */
    private String traceIdInChain(MockHttpServletRequest request) throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        new TraceContextFilter().doFilter(request, new MockHttpServletResponse(),
                (req, res) -> seen.set(MDC.get("traceId")));
        MDC.clear();
        return seen.get();
    }

    @Test
    void filterPutsIncomingTraceIdIntoMdc() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("app_trace_id", "tr1");
        assertThat(traceIdInChain(request)).isEqualTo("tr1");
        // After the chain returns, the filter removes the traceId it set, so nothing stays in the
        // MDC.
        new TraceContextFilter().doFilter(request, new MockHttpServletResponse(), (req, res) -> { });
        assertThat(MDC.get("traceId")).isNull();

        // An existing MDC traceId wins over the header: the request still carries tr1, but kept is
        // seen.
        MDC.put("traceId", "kept");
        assertThat(traceIdInChain(request)).isEqualTo("kept");

        // The previous call cleared the MDC. With no header and no traceId, the filter falls back
        // to the X-B3-TraceId value in the MDC.
        MDC.put("X-B3-TraceId", "b3");
        assertThat(traceIdInChain(new MockHttpServletRequest())).isEqualTo("b3");

        // With none of the three sources present, the filter sets no trace id.
        assertThat(traceIdInChain(new MockHttpServletRequest())).isNull();
    }

    /**
     * Runs the Feign interceptor inside a HystrixCommand, which by default executes on a Hystrix
     * pool thread. There the interceptor finds the request and MDC only through the strategy.
     */
    private RequestTemplate applyInHystrix(MockHttpServletRequest request) {
        // Construction alone installs the strategy. On later calls it is already registered, and
        // the new object only delegates to it.
        new RequestAttributeHystrixConcurrencyStrategy();
        RequestInterceptor interceptor = new FeignInterceptorConfig().requestInterceptor();
        // Set before execute, because the strategy captures request attributes on this thread when
        // the command is submitted.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        return new HystrixCommand<RequestTemplate>(HystrixCommandGroupKey.Factory.asKey("trace")) {
            @Override
            protected RequestTemplate run() {
                RequestTemplate template = new RequestTemplate();
                interceptor.apply(template);
                return template;
            }
        }.execute();
    }

    @Test
    void feignInterceptorOnHystrixThreadSendsTokenAndTraceId() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("accessToken", "t1");
        MDC.put("traceId", "tr1");
        RequestTemplate template = applyInHystrix(request);
        assertThat(template.headers().get("accessToken")).containsExactly("t1");
        assertThat(template.headers().get("app_trace_id")).containsExactly("tr1");

        // With no MDC and no token, the interceptor adds no header at all rather than empty ones.
        MDC.clear();
        assertThat(applyInHystrix(new MockHttpServletRequest()).headers()).isEmpty();
    }

    @Test
    void restTemplateSendsTokenByPrecedenceAndTraceId() {
        RestTemplate restTemplate = new RestTemplate();
        restTemplate.getInterceptors().add(new RestTemplateInterceptor());
        // Expectations are checked in the order declared, one for each call below.
        MockRestServiceServer server = MockRestServiceServer.bindTo(restTemplate).build();
        server.expect(header("accessToken", "header")).andExpect(header("app_trace_id", "tr1")).andRespond(withSuccess());
        server.expect(header("accessToken", "bearer")).andRespond(withSuccess());
        server.expect(header("accessToken", "param")).andRespond(withSuccess());

        MDC.put("traceId", "tr1");
        MockHttpServletRequest request = new MockHttpServletRequest();
        // All three token sources are set, and each later call removes the one that won before.
        request.setParameter("access_token", "param");
        request.addHeader("Authorization", "Bearer bearer");
        request.addHeader("accessToken", "header");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        // The accessToken header has priority.
        restTemplate.getForObject("http://localhost/echo", String.class);

        request.removeHeader("accessToken");
        // Without that header, the Authorization value after "Bearer " is used.
        restTemplate.getForObject("http://localhost/echo", String.class);

        request.removeHeader("Authorization");
        // Last comes the access_token parameter.
        restTemplate.getForObject("http://localhost/echo", String.class);
        // Fails if any expected request was not made.
        server.verify();
    }
}
