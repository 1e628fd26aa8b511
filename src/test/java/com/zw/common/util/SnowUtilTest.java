/*
 * Starts SnowUtil as the only bean. Checks that consecutive ids keep rising, and so never repeat,
 * and that an out-of-range machine id stops the context from starting.
 */
package com.zw.common.util;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class SnowUtilTest {

    private final ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(SnowUtil.class);

    @Test
    void idsAreUniqueAndIncreasing() {
        runner.run(context -> {
            SnowUtil snowUtil = context.getBean(SnowUtil.class);
            long last = snowUtil.nextId();
            // 200,000 ids in a tight loop, so many are drawn within the same millisecond.
            for (int i = 0; i < 200_000; i++) {
                long id = snowUtil.nextId();
                assertThat(id).isGreaterThan(last);
                last = id;
            }
        });
    }

    @Test
    void machineIdOutOfRangeFailsStart() {
        // The range check runs during bean creation, so snow.flake.machineId=99 fails the start
        // rather than a later nextId call.
        runner.withPropertyValues("snow.flake.machineId=99").run(context -> assertThat(context).hasFailed());
    }
}
