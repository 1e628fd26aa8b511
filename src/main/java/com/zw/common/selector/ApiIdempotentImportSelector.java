/*
 * Makes Spring import the configuration class com.zw.common.config.ApiIdempotentConfig by its name
 * whenever a configuration class imports this selector.
 */
package com.zw.common.selector;

import org.springframework.context.annotation.ImportSelector;
import org.springframework.core.type.AnnotationMetadata;

public class ApiIdempotentImportSelector implements ImportSelector {

    @Override
    public String[] selectImports(AnnotationMetadata importingClassMetadata) {
        return new String[]{"com.zw.common.config.ApiIdempotentConfig"};
    }

}
