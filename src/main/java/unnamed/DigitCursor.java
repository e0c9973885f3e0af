package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

final class DigitCursor {
    public int index;
    public char current;
    public final ImmutableList.Builder result;
    public final String text;
    public boolean inRun;
    public int runStart;
    public int runLength;

    public DigitCursor(String value) {
        index = -1;
        current = 0;
        result = ImmutableList.builder();
        inRun = false;
        runStart = -1;
        runLength = -1;
        text = Preconditions.checkNotNull(value);
    }

    public final void startFromEnd() {
        String s = this.text;
        this.seek(s.length());
        this.previousDigit();
    }

    public final void startFromBeginning() {
        this.seek(-1);
        this.nextDigit();
    }

    public final boolean hasCurrent() {
        return this.index >= 0 && this.index < text.length();
    }

    private boolean isDigit() {
        char value = this.current;
        return value >= 48 && value <= 57;
    }

    public final boolean nextDigit() {
        while (this.advance()) {
            if (this.isDigit()) break;
        }
        return this.isDigit();
    }

    public final boolean previousDigit() {
        while (this.seek(this.index - 1)) {
            if (this.isDigit()) break;
        }
        return this.isDigit();
    }


    final boolean seek(int position) {
        this.index = position;
        if (this.hasCurrent()) {
            this.current = text.charAt(index);
            return true;
        }
        this.current = '\u0000';
        return false;
    }

    public final boolean advance() {
        return this.seek(this.index + 1);
    }

    public final void flushRun() {
        if (!inRun) {
            return;
        }
        ImmutableList.Builder currentResult = result;
        int currentRunStart = this.runStart;

        MatchRange range = MatchRange.of(currentRunStart, this.runLength);
        currentResult.add(range);
        this.inRun = false;
        this.runStart = -1;
        this.runLength = -1;
    }
}
