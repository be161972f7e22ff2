package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;

/**
 * Painel que acompanha o ciclo de vida da tela: abertura, gravação, troca de declaração, exibição.
 */
public interface ObservadorTela {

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
}
