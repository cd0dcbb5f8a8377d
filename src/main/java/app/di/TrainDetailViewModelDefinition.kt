package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.module.train.TrainDetailViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val TrainDetailViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, TrainDetailViewModel> =
    { scope, _ ->
        TrainDetailViewModel(scope.get<Application>())
    }
