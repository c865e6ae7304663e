package analytics;

/** The tracker that account requests report their statistics through. */
public class AnalyticsTracker {
}
