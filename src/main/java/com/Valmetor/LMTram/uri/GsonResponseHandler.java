/*
 * Base for response callbacks that take the body as a typed object: the type argument a subclass
 * supplies is captured once at construction and exposed through getType, progress is ignored by
 * default, and onSuccess receives a value of that type.
 */
package com.Valmetor.LMTram.uri;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GsonResponseHandler<T> implements IResponseHandler {
    Type mType;

    public GsonResponseHandler() {
        // Reads T from the direct superclass, so new GsonResponseHandler<User>() {...} gives User;
        // a raw subclass, or a class extending a non-generic subclass, sees a plain Class here and
        // throws.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        this.mType = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return mType;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {

    }

    public abstract void onSuccess(int statusCode, T response);
}
