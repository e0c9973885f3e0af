package unnamed;

import android.content.Context;
import android.os.Debug;

/** Reads one process's memory from the activity manager into a memory metric. */
final class MemoryUsageCapture {
    private MemoryUsageCapture() {}

    /**
     * The total PSS is always read; the dalvik, native and other parts only for a detailed
     * capture. A null process name or detail leaves that field unset.
     */
    static MemoryUsageMetric createMemoryUsageMetric(
            MemoryEventType trigger, int pid, String processName, Context context, String detail,
            boolean detailedCapture) {
        MemoryUsageMetricBuilder builder = MemoryUsageMetric.newBuilder().setEventType(trigger);
        if (processName != null) {
            builder.setProcessName(processName);
        }
        if (detail != null) {
            builder.setDetail(detail);
        }
        Debug.MemoryInfo[] infos = SystemServices.getActivityManager(context).getProcessMemoryInfo(new int[] {pid});
        if (infos != null && infos.length > 0 && infos[0] != null) {
            Debug.MemoryInfo info = infos[0];
            builder.setTotalPssKb(info.getTotalPss());
            if (detailedCapture) {
                builder.setDalvikPssKb(info.dalvikPss).setNativePssKb(info.nativePss).setOtherPssKb(info.otherPss);
            }
        }
        Runtime runtime = Runtime.getRuntime();
        builder.setJavaHeapUsedKb((runtime.totalMemory() - runtime.freeMemory()) / 1024);
        return (MemoryUsageMetric) builder.build();
    }
}
