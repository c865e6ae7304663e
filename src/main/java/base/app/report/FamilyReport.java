package base.app.report;

import hi.TrackEvent;

/**
 * The family guide's report: where it was opened (the source tag and index), what was done (2 shown, 3 ok,
 * 4 view, 5 close) and the kind of event (1 show, 2 click).
 */
public final class FamilyReport {

    private FamilyReport() {
    }

    public static void report(String sourceTag, int sourceIndex, int action, int kind) {
        TrackEvent.create("lm_family_guide")
                .put("source", sourceTag == null ? "" : sourceTag)
                .put("source_index", sourceIndex)
                .put("action", action)
                .put("kind", kind)
                .send();
    }
}
