package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.module.weather.city.CityViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val CityViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, CityViewModel> =
    { scope, _ ->
        CityViewModel(scope.get<Application>())
    }
