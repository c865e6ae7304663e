package androidx.databinding;

/**
 * The app's merged binder mapper, which the data binding compiler writes for each app (none runs here):
 * DataBindingUtil creates it to find the binding of a layout. It hands on to the app module's mapper,
 * which collects the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.app.live.DataBinderMapperImpl());
    }
}
