/*
 * Merges the library's layout mapper into data binding, so this module's layouts find their
 * generated bindings.
 */
package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It hands every lookup on to the library's own
 * mapper, com.sybemex.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sybemex.DataBinderMapperImpl());
    }
}
