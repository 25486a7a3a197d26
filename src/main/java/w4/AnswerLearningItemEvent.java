package w4;

/** Posted when the questions of a page were answered; turnPage asks for the next page. */
public class AnswerLearningItemEvent {

    public final boolean answered;
    public boolean turnPage;

    public AnswerLearningItemEvent(boolean answered, boolean turnPage) {
        this.answered = answered;
        this.turnPage = turnPage;
    }
}
