package app.di

import android.app.Application
import android.os.Bundle

import com.dalvedor.arefreetocheck.module.homepage.external_dialog.ExternalDialogViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val ExternalDialogViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, ExternalDialogViewModel> =
    { scope, (bundle: Bundle) ->
        ExternalDialogViewModel(scope.get<Application>(), bundle)
    }
