/*
 * Callback reporting a click on a ChildBean item with its position.
 */
package com.Valmetor.LMTram.buycar;

import com.Valmetor.LMTram.buycar.bean.ChildBean;

public interface ItemListener {
    void itemOnClickListener(ChildBean bean, int position);
}
