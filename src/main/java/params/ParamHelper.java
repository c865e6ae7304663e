package params;

import app.request4.RequestParamEncoder;

/** The name under which some request messages reach the parameter helpers of RequestParamEncoder. */
public abstract class ParamHelper extends RequestParamEncoder {
}
