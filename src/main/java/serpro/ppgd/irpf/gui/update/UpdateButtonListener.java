package serpro.ppgd.irpf.gui.update;

import classes.Mensagens;

/**
* Listener do botão Atualizar existente no painel de aviso de 
* atualizações do PGD. Utilizado como callback para os eventos de clique 
* nesse botão.
* 
*/
final class UpdateButtonListener implements java.awt.event.ActionListener {
    private PainelAvisoVerificarAtualizacoes panel;

    // referencia o painel de aviso
    UpdateButtonListener(PainelAvisoVerificarAtualizacoes panel) {
        this.panel = panel;
    }

    // sinaliza para o chamador que o usuário deseja realizar a
    // atualização neste momento
    @Override
    public final void actionPerformed(java.awt.event.ActionEvent e) {
        // The flag is set before closing so that the caller, once the modal dialog returns,
        // already sees true.
        this.panel.updateRequested = true;
        Mensagens.fecharDialogo(this.panel);
    }
}
