/*
 * Mutable pair of a route's group and path strings: both stay null until set, the setters accept
 * any value, and toString quotes each one, printing null as null.
 */
package router.meta;

/** The group and path of a route. */
public class RouteInfo {
    private String group;
    private String path;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "RouteInfo{group='" + group + "', path='" + path + "'}";
    }
}
