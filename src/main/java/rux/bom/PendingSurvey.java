/*
 * Mutable holder for the questionnaire data of a pending survey; reset sets it back to null.
 */
package rux.bom;

public class PendingSurvey {
    private QnrData qnrData;

    public QnrData getQnrData() {
        return qnrData;
    }

    public void setQnrData(QnrData qnrData) {
        this.qnrData = qnrData;
    }

    public void reset() {
        qnrData = null;
    }
}
