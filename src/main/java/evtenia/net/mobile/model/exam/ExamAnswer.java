/*
 * Holds one answer option to a question, with its id, text and whether it is correct. correct
 * reads false until setCorrect runs.
 */
package evtenia.net.mobile.model.exam;

import java.io.Serializable;

public final class ExamAnswer implements Serializable {
    private Long id;
    private String content;
    private boolean correct;

    public final Long getId() {
        return id;
    }

    public final void setId(Long l) {
        id = l;
    }

    public final void setContent(String s) {
        content = s;
    }

    public final void setCorrect(boolean flag) {
        correct = flag;
    }

    public final String getContent() {
        return content;
    }

    public final boolean isCorrect() {
        return correct;
    }

    public ExamAnswer() {
    }
}
