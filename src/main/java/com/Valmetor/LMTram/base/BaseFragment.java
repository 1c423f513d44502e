/*
 * Gives fragments a ViewBinding created by reflection and a lazy first load driven by the
 * visibility hint. initView and initData run once, and only when the view is ready (isPrepared)
 * and the fragment is visible (isVisible). Later visible events call onDisplay, and hidden events
 * call onInvisible. Destroying the view resets the flags, so a recreated view initializes again.
 * The class also offers a toast helper and a check for a stored access token.
 */
package com.Valmetor.LMTram.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.conversation.utils.ToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * isPrepared means the view exists and onActivityCreated has run, and isFirst means initView
     * and initData have not yet run for this view.
     */
    private boolean isPrepared=false;
    private boolean isFirst=true;

    protected boolean isVisible = false;

    protected T mViewBinding;

    private Toast toast;

    /**
     * 首次可见时依次调用 initView 和 initData
     */
    protected abstract void initView();
    protected abstract void initData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // 通过反射调用泛型参数对应 ViewBinding 的 inflate 方法
        ParameterizedType genericSuperclass = (ParameterizedType) getClass().getGenericSuperclass();
        // Subclasses must extend this class directly with a concrete ViewBinding type argument,
        // because the cast reads it from the immediate generic superclass.
        Class<T> viewBindingClass = (Class<T>) genericSuperclass.getActualTypeArguments()[0];
        try {
            Method inflateMethod = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate is a static method, so it is invoked with a null receiver, and attachToRoot
            // is false because the fragment manager attaches the returned root.
            mViewBinding = (T) inflateMethod.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calling lazyLoad here covers a visibility hint that arrived before the view existed and
        // was skipped then.
        isPrepared = true;
        lazyLoad();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // Replaying the hint on resume makes a visible fragment that comes back to the
            // foreground reach onDisplay through lazyLoad.
            setUserVisibleHint(true);
        }
    }

    /**
     * 首次加载之后再次可见时回调
     */
    protected void onDisplay() {
    }

    /**
     * 当前 Fragment 不可见时回调
     */
    protected void onInvisible() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting isFirst makes the next view run initView and initData again against its new
        // binding.
        isPrepared = false;
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isVisible = false;
        isPrepared = false;
        isFirst=true;
    }

    private void lazyLoad() {
        // This check comes before the first-load branch, so the call that runs the first load does
        // not also fire onDisplay. For example, the first visible call sees isFirst true and only
        // initializes, and the next visible call calls onDisplay.
        if(isPrepared&&isVisible&&!isFirst){
            onDisplay();
        }

        if (isPrepared&&isVisible&&isFirst) {
            initView();
            initData();
            isFirst=false;
        }
    }


    public void showToast(String toastText) {
        // The duration is fixed at 2000 and passed to ToastUtils.
        ToastUtils.showToast(toastText, 2000);
    }


    public boolean getFragmentLoginNot(){
        // The fragment must be attached, since getActivity supplies the preferences; the method
        // returns false only when the token is absent or empty.
        SharedPreferences preferences = this.getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = preferences.getString("access_token", "");
        if ("".equals(token)){
            return false;
        }else {
            return true;
        }
    }
}
