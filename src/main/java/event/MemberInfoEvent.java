package event;

/**
 * The profile shown in the mine tab changed (MyDataActivity posts it on leaving; MineFragment shows it).
 */
public class MemberInfoEvent {
    public String imageUrl;
    public String userName;
    public String slogan;

    public MemberInfoEvent(String imageUrl, String userName, String slogan) {
        this.imageUrl = imageUrl;
        this.userName = userName;
        this.slogan = slogan;
    }
}
