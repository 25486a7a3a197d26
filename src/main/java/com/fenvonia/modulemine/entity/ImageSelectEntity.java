/*
 * Holds an image id and two points, each point split into separate x and y strings, all set and
 * read through plain accessors with no validation.
 */
package com.fenvonia.modulemine.entity;

public class ImageSelectEntity {

    private String imageId;
    /**
     * Coordinates are strings, so numeric use needs parsing. Nothing here checks that the two
     * points differ or are ordered.
     */
    private String point1x;
    private String point1y;
    private String point2x;
    private String point2y;

    public String getImageId() {
        return imageId;
    }

    public String getPoint1x() {
        return point1x;
    }

    public String getPoint1y() {
        return point1y;
    }

    public String getPoint2x() {
        return point2x;
    }

    public String getPoint2y() {
        return point2y;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setPoint1x(String point1x) {
        this.point1x = point1x;
    }

    public void setPoint1y(String point1y) {
        this.point1y = point1y;
    }

    public void setPoint2x(String point2x) {
        this.point2x = point2x;
    }

    public void setPoint2y(String point2y) {
        this.point2y = point2y;
    }
}
