/*
 * Gives subclasses a ready view binding plus helpers for toasts, IM results and the login check.
 * The binding type must be the first type argument of the class directly below BaseActivity. A
 * deeper subclass or a raw type makes the ParameterizedType or Class cast fail at startup.
 */
package com.Valmetor.LMTram.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.conversation.interfaceOrImplement.OnResourceParseCallback;
import com.Valmetor.LMTram.conversation.interfaceOrImplement.Resource;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Base for activities whose first type argument is their ViewBinding. onCreate inflates that
 * binding by reflection, sets it as the content view, then calls initView and initData.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T mViewBinding;

    /**
     * Both run once, initView before initData, after the content view is set, so both can use
     * mViewBinding.
     */
    protected abstract void initView();
    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParameterizedType genericSuperclass = (ParameterizedType) getClass().getGenericSuperclass();
        // For MainActivity this resolves to ActivityMainBinding.
        Class<T> viewBindingClass = (Class<T>) genericSuperclass.getActualTypeArguments()[0];
        try {
            Method inflateMethod = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate is static, so the target is null; no parent is passed and attachToRoot is
            // false, and setContentView attaches the root afterwards.
            mViewBinding = (T) inflateMethod.invoke(null, getLayoutInflater(), null, false);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unwrapped so the real inflation error becomes the cause instead of the reflection
            // wrapper.
            throw new IllegalStateException(e.getCause());
        }
        setContentView(mViewBinding.getRoot());
        initView();
        initData();
    }

    public void showToast(String toastText) {
        // Every toast from this helper is shown with a duration of 2000.
        ToastUtils.showToast(toastText, 2000);
    }

    /** Hands the data of a successful IM response to the callback, shows why a failed one failed. */
    public <D> void parseResource(Resource<D> response, OnResourceParseCallback<D> callback) {
        // On failure the callback is never called; only the message is shown.
        if (response.isSuccess()) {
            callback.onSuccess(response.data);
        } else {
            showToast(response.message);
        }
    }

    public boolean getActivityLoginNot() {
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // Logged in means a non-empty access_token in UserInformation; a missing key reads as
        // empty and so as logged out.
        return !"".equals(preferences.getString("access_token", ""));
    }
}
