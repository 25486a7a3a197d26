/*
 * Hands a set of picked units to another screen as one public map, keyed by the unit's id string.
 */
package event;

import com.fenvonia.modulemessage.bean.ListUnitBean;

import java.util.HashMap;

/** The chosen recipient units, keyed by id. */
public class SelectedUnitIdEvent {
    public HashMap<String, ListUnitBean.UnitListBean> unitListBeanMap;

    public SelectedUnitIdEvent(HashMap<String, ListUnitBean.UnitListBean> unitListBeanMap) {
        // Keeps the caller's map itself, not a copy, so later changes by either side show through.
        this.unitListBeanMap = unitListBeanMap;
    }
}
