/*
 * Registers the app's own binding mapper with the merged mapper when constructed, so binding
 * lookups resolve through it.
 */
package androidx.databinding;

/**
 * The bootstrap mapper that DataBindingUtil loads by name; it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvedor.arefreetocheck.DataBinderMapperImpl());
  }
}
