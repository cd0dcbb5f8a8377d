package app.di

import android.app.Application
import android.os.Bundle

import com.dalvedor.arefreetocheck.module.homepage.app_list.AppListViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val AppListViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, AppListViewModel> =
    { scope, (bundle: Bundle) ->
        AppListViewModel(scope.get<Application>(), bundle)
    }
