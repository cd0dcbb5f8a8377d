package app.di

import android.app.Application
import android.os.Bundle

import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val FlashLightViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, FlashLightViewModel> =
    { scope, (bundle: Bundle) ->
        FlashLightViewModel(scope.get<Application>(), bundle)
    }
