package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.module.plane.PlaneViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val PlaneViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, PlaneViewModel> =
    { scope, _ ->
        PlaneViewModel(scope.get<Application>())
    }
