package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.module.mark.MarkViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.scope.Scope

import r8.a_2

/**
 * Koin ViewModel 依赖注入定义
 */
val MarkViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") a_2, MarkViewModel> =
    { scope, _ ->
        MarkViewModel(scope.get<Application>())
    }
