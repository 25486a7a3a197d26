/*
 * Carries a map of chosen entries; the constructor keeps the caller's map itself, so later changes
 * to it show through the public field.
 */
package event;

import com.fenvonia.modulemessage.bean.ListAdminBean;

import java.util.HashMap;

/** The chosen recipient offices, keyed by id. */
public class AdminSelectedEvent {
    public HashMap<String, ListAdminBean.AdminListBean> adminListBeanMap;

    public AdminSelectedEvent(HashMap<String, ListAdminBean.AdminListBean> adminListBeanMap) {
        this.adminListBeanMap = adminListBeanMap;
    }
}
