// Stand-in for the BRV library's generated data-binding mapper (com.drake.brv.DataBinderMapperImpl):
// like the base-adapters mapper, it knows no layouts and depends on no other mapper.
package com.drake.brv;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
