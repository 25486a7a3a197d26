package event;

/** A passed captcha (the captcha page's ticket and randstr), for the SMS code request of the page that opened it. */
public class SafetyInspectionEvent {
    private final String challenge;
    private final String validate;

    public SafetyInspectionEvent(String challenge, String validate) {
        this.challenge = challenge;
        this.validate = validate;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getValidate() {
        return validate;
    }
}
