package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.module.weather.CityListViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val CityListViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, CityListViewModel> =
    { scope, _ ->
        CityListViewModel(scope.get<Application>())
    }
