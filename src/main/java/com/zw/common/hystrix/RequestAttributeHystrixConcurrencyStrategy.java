/*
 * Makes code that Hystrix runs on its own thread pool see the caller's Spring request attributes
 * and MDC. Constructing an instance installs it as Hystrix's concurrency strategy. From then on
 * each callable Hystrix wraps captures both values on the submitting thread, restores them on the
 * worker for the call, and clears them afterwards. The strategy found at construction is kept as
 * the delegate and still applies its own wrapping.
 */
package com.zw.common.hystrix;

import com.netflix.hystrix.strategy.HystrixPlugins;
import com.netflix.hystrix.strategy.concurrency.HystrixConcurrencyStrategy;
import com.netflix.hystrix.strategy.eventnotifier.HystrixEventNotifier;
import com.netflix.hystrix.strategy.executionhook.HystrixCommandExecutionHook;
import com.netflix.hystrix.strategy.metrics.HystrixMetricsPublisher;
import com.netflix.hystrix.strategy.properties.HystrixPropertiesStrategy;

import java.util.Map;
import java.util.concurrent.Callable;

import org.slf4j.MDC;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Carries the caller's request attributes and MDC context onto the Hystrix thread, so that
 * TokenUtil and the trace id work inside Feign calls run by Hystrix.
 */
public class RequestAttributeHystrixConcurrencyStrategy extends HystrixConcurrencyStrategy {

    /**
     * The strategy in place at construction, or the Hystrix default if none had been set. Every
     * callable wrapped here passes through it as well.
     */
    private HystrixConcurrencyStrategy delegate;

    /**
     * Registers this strategy with HystrixPlugins; the plugins already registered stay, and the
     * previous concurrency strategy still wraps the callable.
     */
    public RequestAttributeHystrixConcurrencyStrategy() {
        // Hystrix allows each plugin type to be registered only once, and reading a plugin fixes
        // the default in place. So the only way to swap the concurrency strategy is to save every
        // plugin, reset, and register them all again.
        HystrixPlugins plugins = HystrixPlugins.getInstance();
        this.delegate = plugins.getConcurrencyStrategy();
        // A second construction leaves the registered instance in place, and the new object only
        // delegates to it. This is why TracePassingTest can construct one on every call.
        if (this.delegate instanceof RequestAttributeHystrixConcurrencyStrategy) {
            return;
        }
        HystrixCommandExecutionHook commandExecutionHook = plugins.getCommandExecutionHook();
        HystrixEventNotifier eventNotifier = plugins.getEventNotifier();
        HystrixMetricsPublisher metricsPublisher = plugins.getMetricsPublisher();
        HystrixPropertiesStrategy propertiesStrategy = plugins.getPropertiesStrategy();
        // reset drops every plugin, which is why each one was read before this line.
        HystrixPlugins.reset();
        plugins = HystrixPlugins.getInstance();
        plugins.registerConcurrencyStrategy(this);
        plugins.registerCommandExecutionHook(commandExecutionHook);
        plugins.registerEventNotifier(eventNotifier);
        plugins.registerMetricsPublisher(metricsPublisher);
        plugins.registerPropertiesStrategy(propertiesStrategy);
    }

    @Override
    public <T> Callable<T> wrapCallable(Callable<T> callable) {
        // Captured here, on the thread that submits the command, before Hystrix hands the callable
        // to a pool thread.
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        Map<String, String> contextMap = MDC.getCopyOfContextMap();
        Callable<T> wrapped = () -> {
            RequestContextHolder.setRequestAttributes(requestAttributes);
            // If the caller had no MDC, the worker's MDC is left as it is and then cleared in
            // finally.
            if (contextMap != null) {
                MDC.setContextMap(contextMap);
            }
            try {
                return callable.call();
            } finally {
                // Pool threads are reused, so without this reset one request's attributes and
                // trace id would carry into the next command on that thread.
                RequestContextHolder.resetRequestAttributes();
                MDC.clear();
            }
        };
        // The callable is wrapped here first, so the delegate's wrapper ends up outermost.
        return delegate.wrapCallable(wrapped);
    }
}
