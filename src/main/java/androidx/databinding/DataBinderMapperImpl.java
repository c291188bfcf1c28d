/*
 * Registers one app-module mapper when constructed, so every lookup through the merged mapper
 * reaches it and its dependencies.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app module's mapper, which brings its
 * library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.brademex.king.DataBinderMapperImpl());
    }
}
