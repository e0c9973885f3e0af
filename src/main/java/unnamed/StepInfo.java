/*
 * Flattens Tip protos into immutable step records, one per array element in order; a null array
 * gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StepInfo {
    public final String label;
    public final String start;
    public final String end;
    public final String id;

    private StepInfo(String id, String label, String start, String end) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.id = id;
    }

    public static List fromProtos(Tip[] stepProtoArr) {
        List newArrayList = new ArrayList();
        if (stepProtoArr != null) {
            for (Tip stepProto : stepProtoArr) {
                // The tip text becomes the label, and the range's start and end are copied as
                // given.
                newArrayList.add(new StepInfo(stepProto.getId(), stepProto.getText(), stepProto.getRange().getStart(), stepProto.getRange().getEnd()));
            }
        }
        return newArrayList;
    }
}
