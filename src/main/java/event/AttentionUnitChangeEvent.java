package event;

/**
 * 关注单位变化后刷新监管首页的关注列表（bus 上传递）
 */
public class AttentionUnitChangeEvent {
}
