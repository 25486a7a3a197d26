package event;

/**
 * 点击图片事件
 */
public class PhotoTapEvent {
}
