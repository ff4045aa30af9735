package com.branedex.common.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The key a field has in request and response JSON. RetrofitClient's Gson reads it; a field without
 * it keeps its Java name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamNames {
    /**
     * The JSON key used in place of the field's Java name.
     */
    String value();
}
