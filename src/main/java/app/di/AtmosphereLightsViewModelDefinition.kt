package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val AtmosphereLightsViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, AtmosphereLightsViewModel> =
    { scope, _ ->
        AtmosphereLightsViewModel(scope.get<Application>())
    }
