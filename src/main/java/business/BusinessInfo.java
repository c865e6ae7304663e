package business;

/**
 * What a business adds to an animation it asks for (banner, text, switches...): the builders keep it on the
 * animation info, and the business that made it reads it back from there. Subclasses hold the fields.
 */
public class BusinessInfo {
}
