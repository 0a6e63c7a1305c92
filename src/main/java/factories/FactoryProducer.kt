package factories

/** The view-model factory a screen asks for by kind, under the name the privacy add screen uses (kind 11: its PrivacyAddViewModel). */
typealias FactoryProducer = common.ViewModelFactoryProducer
