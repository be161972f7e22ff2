package serpro.ppgd.irpf.gui.update;

import classes.Mensagens;

/**
* Listener do botão Depois existente no painel de aviso de 
* atualizações do PGD. Utilizado como callback para os eventos de clique 
* nesse botão.
* 
*/
final class LaterButtonListener implements java.awt.event.ActionListener {
    private PainelAvisoVerificarAtualizacoes panel;

    // referencia o painel de aviso
    LaterButtonListener(PainelAvisoVerificarAtualizacoes dialog) {
        this.panel = dialog;
    }

    // fecha o aviso sem solicitar a atualização
    @Override
    public final void actionPerformed(java.awt.event.ActionEvent e) {
        // Closes without touching updateRequested, so the caller reads false and the update is
        // postponed.
        Mensagens.fecharDialogo(this.panel);
    }
}
