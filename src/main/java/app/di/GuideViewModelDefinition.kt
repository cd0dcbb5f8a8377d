package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.module.guide.GuideViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val GuideViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, GuideViewModel> =
    { scope, _ ->
        GuideViewModel(scope.get<Application>())
    }
