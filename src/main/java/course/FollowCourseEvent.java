package course;

/**
 * 关注课程变化事件
 */
public class FollowCourseEvent {
}
