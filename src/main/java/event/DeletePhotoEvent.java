package event;

import java.util.List;

/** The positions of the attached photos to remove. */
public class DeletePhotoEvent {
    private List<Integer> positions;

    public void setIndexes(List<Integer> positions) {
        this.positions = positions;
    }

    public List<Integer> getPositions() {
        return positions;
    }
}
