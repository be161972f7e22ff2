package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;

/**
 * Painel que acompanha o ciclo de vida da tela: abertura, gravação, troca de declaração, exibição.
 * Registrado em GerenciadorTelas.addDeclaracaoListener, recebe os avisos de PainelAtualizavel pelos
 * métodos abaixo.
 */
public interface ObservadorTela extends PainelAtualizavel {

	void onOpen();

	/**
	 * @return false para impedir o fechamento.
	 */
	boolean onClose();

	void onSave();

	void onReset();

	void onUpdate();

	void onDeclarationChanged(DeclaracaoIRPF novaDec);

	void onShow();

	void onHide();

	/**
	 * By default the panel is always valid and validation does nothing.
	 */
	@Override
	default boolean isValido() {
		return true;
	}

	@Override
	default void validar() {
	}

	@Override
	default void setDeclaracao(DeclaracaoIRPF declaracao) {
		onDeclarationChanged(declaracao);
	}

	/**
	 * The return value of onClose is ignored here, so it cannot block a finish.
	 */
	@Override
	default void finish() {
		onClose();
	}
}
