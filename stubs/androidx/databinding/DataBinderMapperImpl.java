package androidx.databinding;

/**
 * Stand-in for the androidx.databinding.DataBinderMapperImpl the app's build generates: the merged mapper that
 * DataBindingUtil asks, holding the app's mapper (com.branenor.jieshou.DataBinderMapperImpl) and its dependencies.
 * The app's mapper is loaded by name; while it is not on the class path, no layout has a binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.branenor.jieshou.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        Class<?> appMapper;
        try {
            appMapper = Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            addMapper((DataBinderMapper) appMapper.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }
}
