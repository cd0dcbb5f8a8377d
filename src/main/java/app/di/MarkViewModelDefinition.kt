package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.module.mark.MarkViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val MarkViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, MarkViewModel> =
    { scope, _ ->
        MarkViewModel(scope.get<Application>())
    }
