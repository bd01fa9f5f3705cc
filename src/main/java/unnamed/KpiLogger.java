package unnamed;

/**
 * Times one step at a time (a server round trip, say): begin/start/record/log open a step with a
 * label, and end/finish/dump/report/getLog/getKpiInfo return "name label: N ms" for the step
 * opened last, measured up to the moment of the call.
 */
public class KpiLogger {
    private final String name;
    private String label = "";
    private long startTime = System.currentTimeMillis();

    public KpiLogger(String name) {
        this.name = name;
    }

    public void begin(String label) {
        this.label = label == null ? "" : label;
        this.startTime = System.currentTimeMillis();
    }

    public void start(String label) {
        begin(label);
    }

    public void record(String label) {
        begin(label);
    }

    public void log(String label) {
        begin(label);
    }

    public String getKpiInfo() {
        return name + " " + label + ": " + (System.currentTimeMillis() - startTime) + " ms";
    }

    public String end() {
        return getKpiInfo();
    }

    public String finish() {
        return getKpiInfo();
    }

    public String dump() {
        return getKpiInfo();
    }

    public String report() {
        return getKpiInfo();
    }

    public String getLog() {
        return getKpiInfo();
    }
}
