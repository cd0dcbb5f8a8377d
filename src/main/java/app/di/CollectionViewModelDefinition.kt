package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.module.collection.CollectionViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val CollectionViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, CollectionViewModel> =
    { scope, _ ->
        CollectionViewModel(scope.get<Application>())
    }
