/*
 * Immutable value that holds the campaign id of a questionnaire.
 */
package rux.bom;

public class QnrData {
    private final long campId;

    public QnrData(long campId) {
        this.campId = campId;
    }

    public long getCampId() {
        return campId;
    }
}
